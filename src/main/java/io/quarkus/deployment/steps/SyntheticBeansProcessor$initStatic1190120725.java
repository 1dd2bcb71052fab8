/*
 * Static-init startup task that reads the suppliers stored under proxykey24, proxykey30 and
 * proxykey33 in the shared StartupContext. It wraps each into a function through
 * ArcRecorder.createFunction and stores the results under proxykey37, proxykey39 and proxykey40.
 * It then passes those three functions in a map to initStaticSupplierBeans. The source entries
 * must already be in the context when deploy runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        
            // The pairs are proxykey24 to proxykey37, proxykey30 to proxykey39 and proxykey33 to
            // proxykey40. The map below reads the new keys back in a different order, which makes
            // no difference to a HashMap.
            context.putValue("proxykey37",
                recorder.createFunction((Supplier) context.getValue("proxykey24")));
            context.putValue("proxykey39",
                recorder.createFunction((Supplier) context.getValue("proxykey30")));
            context.putValue("proxykey40",
                recorder.createFunction((Supplier) context.getValue("proxykey33")));
            // Each key names one bean: QuteContext gets the proxykey40 function, BundleContext
            // gets proxykey39 and JacksonSupport gets proxykey37.
            Map<String, Object> map = new HashMap<>();
            Object i$io_quarkus_qute_runtime_QuteRecorder_QuteContext__a4c5659db1920e9eac7e2dee4095d9a4a28919dd;
                
                    i$io_quarkus_qute_runtime_QuteRecorder_QuteContext__a4c5659db1920e9eac7e2dee4095d9a4a28919dd = context.getValue("proxykey40");
                map.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", i$io_quarkus_qute_runtime_QuteRecorder_QuteContext__a4c5659db1920e9eac7e2dee4095d9a4a28919dd);
            Object i$io_quarkus_qute_runtime_MessageBundleRecorder_BundleContext__662efe5f1fb66c569cd58cf75682aa9b3f34c8fa;
                
                    i$io_quarkus_qute_runtime_MessageBundleRecorder_BundleContext__662efe5f1fb66c569cd58cf75682aa9b3f34c8fa = context.getValue("proxykey39");
                map.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa", i$io_quarkus_qute_runtime_MessageBundleRecorder_BundleContext__662efe5f1fb66c569cd58cf75682aa9b3f34c8fa);
            Object i$io_quarkus_jackson_runtime_JacksonSupport__56c398dc3fd5ab91aef6017dac718758e82b45da;
                
                    i$io_quarkus_jackson_runtime_JacksonSupport__56c398dc3fd5ab91aef6017dac718758e82b45da = context.getValue("proxykey37");
                map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", i$io_quarkus_jackson_runtime_JacksonSupport__56c398dc3fd5ab91aef6017dac718758e82b45da);
            // This call comes only after all three entries are in the map.
            recorder.initStaticSupplierBeans((Map) map);
        
    }

    /**
     * The array is empty and deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
