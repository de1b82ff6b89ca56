package app.eeui.framework.extend.integration.glide.request.transition;

/**
 * Stand-in for the eeui framework's copy of Glide: how an image is brought in. The stand-in
 * loader has none and hands null.
 */
public interface Transition<R> {
}
