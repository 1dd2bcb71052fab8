/*
 * Checks the two startup tasks against a hand-filled StartupContext. Each test puts fresh objects
 * at the source keys and runs the tasks in host order, static-init first. It then asserts by
 * identity that every supplier in the shared static ArcRecorder.syntheticBeanProviders map returns
 * exactly the object placed at its source key. afterStaticTask supplies the common first half, and
 * provided reads one entry back. Each test also checks the build step name the context reports
 * after the last task it ran.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/**
 * Runs each startup task on a filled context, as the host does, and checks which object every
 * registered synthetic bean supplier gives.
 */
class SyntheticBeansProcessorTest {

    /**
     * Distinct plain objects, so assertSame shows which source key a supplier actually read from.
     */
    private final Object jackson = new Object();
    private final Object bundle = new Object();
    private final Object qute = new Object();

    /** A context after the static-init task, its source keys holding distinct objects. */
    private StartupContext afterStaticTask() {
        // Only the three keys the static task reads are filled here; each runtime test adds its
        // own keys afterwards.
        StartupContext context = new StartupContext();
        context.putValue("proxykey24", (Supplier<Object>) () -> jackson);
        context.putValue("proxykey30", (Supplier<Object>) () -> bundle);
        context.putValue("proxykey33", (Supplier<Object>) () -> qute);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        return context;
    }

    private static Object provided(String key) {
        // Applies the registered function to null, as the host does; for a key that was never
        // registered, get returns null and this call throws NullPointerException.
        return ArcRecorder.syntheticBeanProviders.get(key).apply(null);
    }

    @Test
    void staticTaskRegistersItsThreeSuppliers() {
        StartupContext context = afterStaticTask();

        // One entry for each of the three source keys filled in afterStaticTask.
        assertEquals(3, ArcRecorder.syntheticBeanProviders.size());
        assertSame(jackson, provided("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da"));
        assertSame(bundle, provided("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa"));
        assertSame(qute, provided("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd"));
        assertEquals("SyntheticBeansProcessor.initStatic", context.getCurrentBuildStepName());
    }

    @Test
    void runtimeTaskAddsArgsExecutorAndBothEventLoopGroups() {
        StartupContext context = afterStaticTask();
        // Set after the static task but before the runtime task, which is the one that reads them.
        context.setCommandLineArguments(new String[] {"alpha", "beta"});
        Object firstGroup = new Object();
        Object secondGroup = new Object();
        context.putValue("proxykey14", (Supplier<Object>) () -> firstGroup);
        context.putValue("proxykey19", (Supplier<Object>) () -> secondGroup);
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // Stored as the executor itself rather than a Supplier, and the same instance is expected
        // back.
        context.putValue("proxykey16", executor);
        try {
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);

            // The map is cumulative: 3 entries from the static task plus 4 from the runtime task
            // (arguments, executor, two event loop groups) gives 7.
            assertEquals(7, ArcRecorder.syntheticBeanProviders.size());
            assertArrayEquals(new String[] {"alpha", "beta"},
                    (String[]) provided("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
            assertSame(executor, provided("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51"));
            assertSame(firstGroup, provided("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3"));
            assertSame(secondGroup, provided("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8"));
            assertEquals("SyntheticBeansProcessor.initRuntime", context.getCurrentBuildStepName());
        } finally {
            // Shutting down in finally keeps a failed assertion from leaving the executor's thread
            // running.
            executor.shutdown();
        }
    }
}
