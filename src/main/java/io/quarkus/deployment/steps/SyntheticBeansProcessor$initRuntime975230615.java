/*
 * Runtime-phase startup task that reads four suppliers from the shared StartupContext: the raw
 * command-line args entry and the entries under proxykey14, proxykey16 and proxykey19. It wraps
 * each one into a function through ArcRecorder.createFunction and publishes each result under a
 * new context key. It then reads those new keys back into a name-keyed map for
 * ArcRecorder.initRuntimeSupplierBeans. Earlier tasks must have stored the four source entries in
 * the context before deploy runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The step name is set on the context before deploy_0 does any work.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        
            // Each wrapped function goes under a fresh key so the map-building code below can read
            // it back. The pairs are args to proxykey36, proxykey16 to proxykey38, proxykey14 to
            // proxykey41 and proxykey19 to proxykey42.
            context.putValue("proxykey36",
                recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
            context.putValue("proxykey38",
                recorder.createFunction(context.getValue("proxykey16")));
            context.putValue("proxykey41",
                recorder.createFunction((Supplier) context.getValue("proxykey14")));
            context.putValue("proxykey42",
                recorder.createFunction((Supplier) context.getValue("proxykey19")));
            // Each map key names one bean and its value is a function published just above. For
            // example, the first EventLoopGroup entry gets the proxykey41 function, which wraps
            // proxykey14.
            Map<String, Object> map = new HashMap<>();
            Object i$io_netty_channel_EventLoopGroup__06abb04b8d3bf6733527a55687d18606021e7fd3;
                
                    i$io_netty_channel_EventLoopGroup__06abb04b8d3bf6733527a55687d18606021e7fd3 = context.getValue("proxykey41");
                map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", i$io_netty_channel_EventLoopGroup__06abb04b8d3bf6733527a55687d18606021e7fd3);
            Object i$io_netty_channel_EventLoopGroup__67c518110073b27accf75cf9340a9d4b218043d8;
                
                    i$io_netty_channel_EventLoopGroup__67c518110073b27accf75cf9340a9d4b218043d8 = context.getValue("proxykey42");
                map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", i$io_netty_channel_EventLoopGroup__67c518110073b27accf75cf9340a9d4b218043d8);
            Object i$java_lang_Object__b49eef409da9bd88621c260e1a58c4aaaa2f771a;
                
                    i$java_lang_Object__b49eef409da9bd88621c260e1a58c4aaaa2f771a = context.getValue("proxykey36");
                map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", i$java_lang_Object__b49eef409da9bd88621c260e1a58c4aaaa2f771a);
            Object i$java_util_concurrent_ScheduledExecutorService__1b99e1c346b34659814e428c17b35c11784b2a51;
                
                    i$java_util_concurrent_ScheduledExecutorService__1b99e1c346b34659814e428c17b35c11784b2a51 = context.getValue("proxykey38");
                map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", i$java_util_concurrent_ScheduledExecutorService__1b99e1c346b34659814e428c17b35c11784b2a51);
            // The recorder is called only after all four entries are in the map, so it receives
            // the whole set in one call.
            recorder.initRuntimeSupplierBeans((Map) map);
        
    }

    /**
     * The array is empty; deploy passes it to deploy_0, which never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
