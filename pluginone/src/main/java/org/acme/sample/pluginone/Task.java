/*
 * Runs a sample task that moves its lifetime state through Running, Suspended, Running and Done
 * over about 20 seconds of sleeps. It reads parameter1 from its inputs and writes endresult to its
 * outputs, and it fails at random about half the time.
 */
package org.acme.sample.pluginone;

import org.acme.sample.pluginone.types.ComplexType;
import org.gcube.common.core.utils.handlers.GCUBEHandler;
import org.gcube.common.core.utils.handlers.lifetime.State;
import org.gcube.vremanagement.executor.plugin.ExecutorTask;
import org.gcube.vremanagement.executor.state.TaskResource;

public class Task extends GCUBEHandler<TaskResource.Runtime> implements	ExecutorTask 
{

	float chance=.5f;
	
	public void run() throws Exception {
		
		
		setLifetimeState(State.Running.INSTANCE);
		Object complex=getHandled().getInputs().get("parameter1");
		// A non-null parameter1 must be a ComplexType, or the cast throws.
		if (complex!=null)
			logger.info("working with parameter:"+((ComplexType)complex).getTest());
		
		getLogger().info("working in"+getScopeManager().getScope());
		
		
		Thread.sleep(5000);
		getLogger().info("sleeping");
		setLifetimeState(State.Suspended.INSTANCE);
		Thread.sleep(10000);
		
		getLogger().info("waking up");
		// Math.random gives a value in [0,1), so with chance at .5 roughly half the runs take this
		// branch. The state is set to Failed before the throw, and no output is added.
		if (Math.random()>chance){
			setLifetimeState(State.Failed.INSTANCE);
			throw new Exception("some problem");
		}
		
		setLifetimeState(State.Running.INSTANCE);
		Thread.sleep(5000);
		
		getHandled().addOutput("endresult",new ComplexType("task is finished!"));
		
		setLifetimeState(State.Done.INSTANCE);
		
	}
	


}
