// Stand-in for a WS-RF message.
package org.oasis.wsrf.properties;

public class GetResourcePropertyResponse {
	public String[] value;
}
