/*
 * Runs the plugins' modules and components under Robolectric as a command-line harness. main
 * passes the arguments through a system property and runs the test method run through JUnit, so
 * Robolectric's Android environment exists before run starts. run prepares the device from
 * environment variables, initialises Facebook's SDK, builds one Activity and one WXSDKInstance
 * that prints events, and calls every @ModuleEntry init. It then splits the arguments at -- and
 * dispatches each call, draining the main looper after each one. Module instances are cached by
 * name, and one component instance serves every component call, so state carries over from one
 * call to the next.
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.eeui.framework.extend.annotation.ModuleEntry;
import app.eeui.framework.extend.bean.WebCallBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXVContainer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part (eeui on Weex) for the six plugins, under Robolectric, and
 * nothing more. It calls init(Context) of every @ModuleEntry class, prints what they registered,
 * then dispatches each call given on the command line to the registered module or component as
 * Weex would, in one Activity, and prints what callbacks, return values and events receive.
 *
 * <pre>./start NAME.METHOD [ARG ...] [-- NAME.METHOD [ARG ...]] ...</pre>
 *
 * The device's state comes from START_INSTALLED, START_GRANT and START_FIX (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The JVM type descriptor of the annotation,
     * "Lapp/eeui/framework/extend/annotation/ModuleEntry;". This text appears in the bytes of any
     * class file that refers to the annotation, and moduleEntries searches class files for it.
     */
    private static final String ENTRY = "L" + ModuleEntry.class.getName().replace('.', '/') + ";";

    /**
     * One instance per module name, created on its first call and reused afterwards, so state left
     * by one call is seen by later calls.
     */
    private final Map<String, WXModule> modules = new HashMap<>();
    /**
     * The single component instance: whichever component name is called first creates it, and
     * every later component call reuses it, even under a different name.
     */
    private WXVContainer<?> map;
    /**
     * Set in run before any dispatch; modules and the component are bound to it, and its fireEvent
     * override prints events.
     */
    private WXSDKInstance instance;

    public static void main(String[] args) {
        // JUnit runs the test method without arguments, so they are joined with newlines here and
        // split back in run; an argument that contains a newline would therefore become two.
        System.setProperty("start.args", String.join("\n", args));
        // Running through JUnit lets RobolectricTestRunner build the Android environment before
        // run executes.
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("error: " + failure.getException());
        }
        // The exit status is 0 only if run completes without throwing; errors inside a single
        // dispatch are caught and printed there and do not change it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        prepareDevice(app);
        // The app's launch initialises Facebook's SDK; its requests are kept on this machine.
        FacebookSdk.setExecutor(command -> { });
        FacebookSdk.sdkInitialize(app);
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        // setup takes the Activity through create, start and resume, so modules receive a running
        // Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only fireEvent is overridden, so every event a module or component fires is printed
        // instead of reaching a page; null data prints the type alone.
        instance = new WXSDKInstance(activity) {
            @Override
            public void fireEvent(String ref, String type, Map<String, Object> data) {
                System.out.println("event: " + type + (data == null ? "" : " " + JSON.toJSONString(data)));
            }
        };

        // Each entry needs a public no-argument constructor and a public init(Context); any
        // failure here ends run before any call is dispatched. Entries run in class-name order.
        for (Class<?> entry : moduleEntries()) {
            entry.getMethod("init", Context.class).invoke(entry.getDeclaredConstructor().newInstance(), app);
        }
        // Printed after every init has run, so the lists show the complete registration of
        // modules, components and WebCallBean classes.
        System.out.println("registered: " + String.join(", ", WXSDKEngine.getModules().keySet())
                + " | " + String.join(", ", WXSDKEngine.getComponents().keySet())
                + " | " + String.join(", ", WebCallBean.getClassData().keySet()));

        String args = System.getProperty("start.args", "");
        List<String> call = new ArrayList<>();
        // Appending a final -- flushes the last call. For example, arguments a.b, x, --, c.d call
        // a.b with [x] and then c.d with []. Empty arguments yield one empty string, which is
        // added but never dispatched. A -- that arrives while the call is empty is skipped.
        for (String arg : (args.isEmpty() ? "" : args + "\n--").split("\n")) {
            if (!arg.equals("--")) {
                call.add(arg);
            } else if (!call.isEmpty()) {
                try {
                    // The first word is NAME.METHOD, and the words after it are that call's string
                    // arguments.
                    dispatch(call.get(0), call.subList(1, call.size()));
                } catch (InvocationTargetException e) {
                    System.out.println("error: " + e.getCause());
                } catch (Exception e) {
                    System.out.println("error: " + e.getMessage());
                }
                // Runs the main-looper tasks the call posted, so callbacks and events it queued
                // are printed before the next call starts.
                shadowOf(Looper.getMainLooper()).idle();
                // Cleared only after dispatch has finished, because the arguments are a subList
                // view of this same list.
                call.clear();
            }
        }
    }

    /**
     * Shapes the package manager, the granted permissions and the last location before any module
     * is initialised.
     */
    private static void prepareDevice(Application app) {
        // An installed app is signed; a placeholder certificate stands for this build's key.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(app.getPackageName().getBytes(StandardCharsets.UTF_8))};
        // Each name becomes a minimal installed package, so lookups of that package succeed;
        // nothing else about it is set.
        for (String name : list("START_INSTALLED")) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Normal permissions come with the install; the others as START_GRANT gives them.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // An unset or blank START_GRANT grants nothing beyond the two permissions above.
        shadowOf(app).grantPermissions(list("START_GRANT").toArray(new String[0]));
        List<String> fix = list("START_FIX");
        // The fix is used only when exactly two values are given; for example START_FIX=22.2,113.5
        // places a GPS fix there. One or three values are ignored, and a value that is not a
        // number throws NumberFormatException, which fails run.
        if (fix.size() == 2) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(fix.get(0)));
            location.setLongitude(Double.parseDouble(fix.get(1)));
            // Stamped with the current time rather than left at 0.
            location.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        }
    }

    private static List<String> list(String variable) {
        String value = System.getenv(variable);
        // Splits on commas and trims the whitespace around them, so " a , b " gives [a, b]. An
        // unset or blank variable gives an empty list, and "a,,b" keeps an empty middle item.
        return value == null || value.trim().isEmpty() ? Collections.emptyList() : Arrays.asList(value.trim().split("\\s*,\\s*"));
    }

    /** Every class on the class path's folders that carries @ModuleEntry, as the framework finds them. */
    private static List<Class<?>> moduleEntries() throws Exception {
        List<String> names = new ArrayList<>();
        // getResources("") lists the class path's folder roots; the protocol check skips anything
        // not backed by a directory, such as entries inside jars.
        for (URL url : Collections.list(Start.class.getClassLoader().getResources(""))) {
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    try {
                        // ISO-8859-1 maps each byte to one char, so the ASCII descriptor can be
                        // found with contains and no decoding errors. A class that only mentions
                        // the annotation also matches, which is why the annotation is checked
                        // again after loading.
                        if (new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains(ENTRY)) {
                            String name = root.relativize(p).toString();
                            // Drops ".class" (6 characters) and turns the path into a binary name,
                            // so a/b/C$D.class becomes a.b.C$D.
                            names.add(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'));
                        }
                    } catch (Exception e) {
                        // The lambda cannot throw checked exceptions, so an unreadable file is
                        // rethrown unchecked and aborts the whole search.
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
        // Sorted so that init runs in the same class-name order on every run.
        Collections.sort(names);
        List<Class<?>> entries = new ArrayList<>();
        for (String name : names) {
            Class<?> cls = Class.forName(name);
            // Class.forName also runs each candidate's static initialiser; this check keeps only
            // the classes that actually carry the annotation.
            if (cls.isAnnotationPresent(ModuleEntry.class)) {
                entries.add(cls);
            }
        }
        return entries;
    }

    private void dispatch(String target, List<String> args) throws Exception {
        // Splits at the first dot, so "a.b.c" gives name "a" and method "b.c". Without a dot,
        // indexOf returns -1, name becomes "" and method the whole target, so the lookup below
        // fails with "no module or component".
        int dot = target.indexOf('.');
        String name = target.substring(0, Math.max(dot, 0));
        String method = target.substring(dot + 1);
        Object receiver;
        // When a name is registered as both a module and a component, the module wins.
        if (WXSDKEngine.getModules().containsKey(name)) {
            receiver = modules.get(name);
            if (receiver == null) {
                // The instance is assigned before any method is invoked, so mWXSDKInstance is
                // never null inside a module call.
                WXModule module = WXSDKEngine.getModules().get(name).getDeclaredConstructor().newInstance();
                module.mWXSDKInstance = instance;
                modules.put(name, module);
                receiver = module;
            }
        } else if (WXSDKEngine.getComponents().containsKey(name)) {
            if (map == null) {
                // Created once with the shared instance and no parent container; createView then
                // builds its Android view before any method or property reaches it.
                map = WXSDKEngine.getComponents().get(name)
                        .getConstructor(WXSDKInstance.class, WXVContainer.class, BasicComponentData.class)
                        .newInstance(instance, null, new BasicComponentData(name, new HashSet<>(Arrays.asList("ready", "move"))));
                map.createView();
            }
            receiver = map;
        } else {
            throw new IllegalArgumentException("no module or component " + name);
        }
        // getMethods includes inherited public methods; the first public @JSMethod with a matching
        // name is called, so overloads are not told apart by their argument count.
        for (Method m : receiver.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JSMethod.class)) {
                Object result = m.invoke(receiver, arguments(m, args));
                // Methods returning void print nothing; any other return value is printed as JSON,
                // with null printed as "null".
                if (m.getReturnType() != void.class) {
                    System.out.println("return: " + JSON.toJSONString(result));
                }
                return;
            }
        }
        // An unknown method is an error for a module; for the component it falls through to a
        // property update.
        if (receiver != map) {
            throw new IllegalArgumentException("no method " + target);
        }
        // A component's other names are its properties, as a page sets them.
        Map<String, Object> properties = new HashMap<>();
        // Only the first argument is used, as a string, and no arguments give null; for example
        // "x.zoom 12" sets the property zoom to "12".
        properties.put(method, args.isEmpty() ? null : args.get(0));
        map.updateProperties(properties);
    }

    private static Object[] arguments(Method method, List<String> args) {
        // Fills the parameters in order. Each JSCallback parameter gets a printing callback and
        // consumes no argument; every other parameter takes the next argument, converted by
        // fastjson to the parameter's type. For example, parameters (String, JSCallback, int) with
        // arguments "a" and "3" receive "a", the printing callback and 3. A missing argument
        // leaves null, which fails at invoke for a primitive parameter, and extra arguments are
        // ignored.
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == JSCallback.class) {
                values[i] = (JSCallback) data -> System.out.println("callback: " + JSON.toJSONString(data));
            } else if (next < args.size()) {
                values[i] = TypeUtils.cast(args.get(next++), types[i], ParserConfig.getGlobalInstance());
            }
        }
        return values;
    }
}
