// Stand-in for the executor plugin API's plugin context.
package org.gcube.vremanagement.executor.plugin;

import java.util.Map;

import org.gcube.common.core.plugins.GCUBEPluginContext;

public abstract class ExecutorPluginContext extends GCUBEPluginContext {

	public abstract Class<? extends ExecutorTask> getTaskClass();

	public abstract Map<String, Object> getSampleInputs();
}
