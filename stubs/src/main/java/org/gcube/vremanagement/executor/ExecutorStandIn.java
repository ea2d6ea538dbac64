// Stand-in for the executor service: loads a plugin context by class name, initialises it and runs its task.
package org.gcube.vremanagement.executor;

import org.gcube.common.core.plugins.GCUBEPluginContext.TypeMapping;
import org.gcube.common.core.resources.GCUBEService;
import org.gcube.common.core.utils.handlers.GCUBEHandler;
import org.gcube.vremanagement.executor.plugin.ExecutorPluginContext;
import org.gcube.vremanagement.executor.state.TaskResource;

public class ExecutorStandIn {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		ExecutorPluginContext context = (ExecutorPluginContext) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		context.initialise(new GCUBEService());
		System.out.println("properties: " + context.getProperties());
		for (TypeMapping mapping : context.getTypeMappings())
			System.out.println("mapping: " + mapping.type.getName() + " as " + mapping.name);
		GCUBEHandler<TaskResource.Runtime> task = (GCUBEHandler<TaskResource.Runtime>) context.getTaskClass().getDeclaredConstructor().newInstance();
		task.setHandled(new TaskResource.Runtime(context.getSampleInputs()));
		task.getScopeManager().setScope("/sample/scope");
		try {
			context.getTaskClass().cast(task).run();
		} catch (Exception e) {
			System.out.println("failed: " + e.getMessage());
		}
		System.out.println("state: " + task.getLifetimeState() + ", outputs: " + task.getHandled().getOutputs());
	}
}
