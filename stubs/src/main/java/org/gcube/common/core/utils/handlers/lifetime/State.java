// Stand-in for the container core's lifetime states.
package org.gcube.common.core.utils.handlers.lifetime;

public abstract class State {

	public String toString() {
		return getClass().getSimpleName();
	}

	public static class Running extends State {
		public static final Running INSTANCE = new Running();
	}

	public static class Suspended extends State {
		public static final Suspended INSTANCE = new Suspended();
	}

	public static class Failed extends State {
		public static final Failed INSTANCE = new Failed();
	}

	public static class Done extends State {
		public static final Done INSTANCE = new Done();
	}
}
