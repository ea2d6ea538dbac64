// Stand-in for a WS-RF message.
package org.oasis.wsrf.properties;

public class QueryResourceProperties_Element {
	public String dialect;
	public String expression;
}
