/*
 * Fills one StartupContext the way the host does, runs the static-init task and then the
 * runtime-init task against it, and prints what every registered synthetic bean supplier yields.
 * Both tasks read their inputs from the context by key, so every key is filled before the first
 * deploy call. The suppliers they register accumulate in the static map
 * ArcRecorder.syntheticBeanProviders. Only that map is read back afterwards.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runtime.StartupContext;

import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * Does the host's part: fills one startup context as the earlier startup tasks would, runs the
 * static-init and then the runtime-init task, and prints the synthetic bean suppliers they registered.
 */
public class StartupExample {

    public static void main(String[] args) {
        StartupContext context = new StartupContext();
        // Set before the runtime task runs, which registers a supplier returning these arguments
        // as a String[].
        context.setCommandLineArguments(args);
        // Plain stand-ins for what the earlier tasks of the full application leave at these keys:
        // Jackson support, message bundle context, Qute context and the two event loop groups.
        context.putValue("proxykey24", (Supplier<Object>) () -> "jackson-support");
        context.putValue("proxykey30", (Supplier<Object>) () -> "message-bundle-context");
        context.putValue("proxykey33", (Supplier<Object>) () -> "qute-context");
        context.putValue("proxykey14", (Supplier<Object>) () -> "event-loop-group-1");
        context.putValue("proxykey19", (Supplier<Object>) () -> "event-loop-group-2");
        // The executor itself, not a supplier: the runtime task wraps it with createFunction(Object).
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        context.putValue("proxykey16", executor);

        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);

        // Copying into a TreeMap prints entries in key order. Each function is applied to null,
        // and a String[] result such as the arguments {"a", "b"} prints as a,b.
        new TreeMap<>(ArcRecorder.syntheticBeanProviders).forEach((key, function) -> {
            Object value = function.apply(null);
            System.out.println(key + " -> "
                    + (value instanceof String[] ? String.join(",", (String[]) value) : value));
        });
        // The executor's thread would otherwise keep the process alive.
        executor.shutdown();
    }
}
