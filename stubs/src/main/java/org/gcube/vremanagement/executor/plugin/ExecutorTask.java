// Stand-in for the executor plugin API's task.
package org.gcube.vremanagement.executor.plugin;

public interface ExecutorTask {

	void run() throws Exception;
}
