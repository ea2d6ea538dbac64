/*
 * A plain bean holding one string, which toString returns unchanged.
 */
package org.acme.sample.pluginone.types;

public class ComplexType {

	private String test;

	public ComplexType() {}

	public ComplexType(String test) {
		this.test = test;
	}

	public String getTest() {
		return test;
	}

	public void setTest(String test) {
		this.test = test;
	}

	public String toString() {
		return test;
	}
}
