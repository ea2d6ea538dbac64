// Stand-in for the executor's task resource: its runtime holds a task's inputs and outputs.
package org.gcube.vremanagement.executor.state;

import java.util.HashMap;
import java.util.Map;

public class TaskResource {

	public static class Runtime {
		private final Map<String, Object> inputs;
		private final Map<String, Object> outputs = new HashMap<String, Object>();

		public Runtime(Map<String, Object> inputs) {
			this.inputs = inputs;
		}

		public Map<String, Object> getInputs() {
			return inputs;
		}

		public Map<String, Object> getOutputs() {
			return outputs;
		}

		public void addOutput(String name, Object value) {
			outputs.put(name, value);
		}
	}
}
