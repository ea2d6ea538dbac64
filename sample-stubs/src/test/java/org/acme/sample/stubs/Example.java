/*
 * Command-line walk-through of the three sample services: it greets through the stateless one,
 * creates a resource through the factory, visits it twice, reads its VisitCount and destroys it.
 */
package org.acme.sample.stubs;

import java.net.URL;

import javax.xml.namespace.QName;

import org.acme.sample.stubs.service.FactoryServiceLocator;
import org.acme.sample.stubs.service.StatefulServiceAddressingLocator;
import org.acme.sample.stubs.service.StatelessServiceLocator;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.gcube.common.core.types.VOID;
import org.oasis.wsrf.lifetime.Destroy;

/** Example client; args: the server's base URL (ending in /) and a name. */
public class Example {

	public static void main(String[] args) throws Exception {
		StatelessPortType stateless = new StatelessServiceLocator().getStatelessPortTypePort(new URL(args[0] + "StatelessService"));
		System.out.println(stateless.about(args[1]));
		// The returned reference carries the StatefulService address plus a ResourceKey reference
		// property, which the server reads to pick this resource.
		EndpointReferenceType epr = new FactoryServiceLocator().getFactoryPortTypePort(new URL(args[0] + "FactoryService")).create(args[1]);
		System.out.println("created " + epr.getAddress() + " " + epr.getProperties());
		StatefulPortType stateful = new StatefulServiceAddressingLocator().getStatefulPortTypePort(epr);
		System.out.println(stateful.visit(new VOID()));
		System.out.println(stateful.visit(new VOID()));
		// On a fresh resource the two visits above leave VisitCount at 2.
		System.out.println("VisitCount: " + stateful.getResourceProperty(new QName("http://acme.org/sample", "VisitCount")).value[0]);
		stateful.destroy(new Destroy());
		System.out.println("destroyed");
	}
}
