// Stand-in for the container core's handler: the handled object, a logger, a scope and the lifetime state.
package org.gcube.common.core.utils.handlers;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.gcube.common.core.utils.handlers.lifetime.State;

public abstract class GCUBEHandler<T> {

	protected final Log logger = LogFactory.getLog(getClass());
	private final ScopeManager scopeManager = new ScopeManager();
	private T handled;
	private State lifetimeState;

	public Log getLogger() {
		return logger;
	}

	public T getHandled() {
		return handled;
	}

	public void setHandled(T handled) {
		this.handled = handled;
	}

	public ScopeManager getScopeManager() {
		return scopeManager;
	}

	public State getLifetimeState() {
		return lifetimeState;
	}

	public void setLifetimeState(State state) {
		lifetimeState = state;
		logger.info("state " + state);
	}

	public static class ScopeManager {
		private String scope;

		public String getScope() {
			return scope;
		}

		public void setScope(String scope) {
			this.scope = scope;
		}
	}
}
