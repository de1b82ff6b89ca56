package app.eeui.framework.extend.integration.glide.request.target;

import app.eeui.framework.extend.integration.glide.request.transition.Transition;

/**
 * Stand-in for the eeui framework's copy of Glide: what receives a loaded image.
 */
public abstract class SimpleTarget<Z> {
    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);
}
