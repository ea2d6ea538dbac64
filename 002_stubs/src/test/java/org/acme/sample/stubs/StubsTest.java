package org.acme.sample.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.acme.sample.service.SampleService;
import org.acme.sample.stubs.service.FactoryServiceAddressingLocator;
import org.acme.sample.stubs.service.StatefulServiceAddressingLocator;
import org.acme.sample.stubs.service.StatelessServiceAddressingLocator;
import org.acme.sample.stubs.service.StatelessServiceLocator;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.addressing.Address;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.apache.axis.message.addressing.ReferencePropertiesType;
import org.gcube.common.core.faults.GCUBEFault;
import org.gcube.common.core.types.VOID;
import org.junit.BeforeClass;
import org.junit.Test;

public class StubsTest {

	static String base;
	static FactoryPortType factory;

	@BeforeClass
	public static void startServer() throws Exception {
		base = "http://localhost:" + SampleService.start(0) + "/axis/services/";
		factory = new FactoryServiceAddressingLocator().getFactoryPortTypePort(new EndpointReferenceType(new Address(base + "FactoryService")));
	}

	static StatefulPortType stateful(EndpointReferenceType epr) throws ServiceException {
		return new StatefulServiceAddressingLocator().getStatefulPortTypePort(epr);
	}

	@Test
	public void aboutAnswersByUrlAndByEndpointReference() throws Exception {
		assertEquals("Hello Ann, this is the sample stateless service", new StatelessServiceLocator().getStatelessPortTypePort(new URL(base + "StatelessService")).about("Ann"));
		EndpointReferenceType epr = new EndpointReferenceType(new Address(base + "StatelessService"));
		assertEquals("Hello Bob, this is the sample stateless service", new StatelessServiceAddressingLocator().getStatelessPortTypePort(epr).about("Bob"));
	}

	@Test
	public void eachCreatedResourceCountsItsOwnVisits() throws Exception {
		StatefulPortType ann = stateful(factory.create("Ann"));
		StatefulPortType bob = stateful(factory.create("Bob"));
		assertEquals("Ann has had 1 visits", ann.visit(new VOID()));
		assertEquals("Ann has had 2 visits", ann.visit(new VOID()));
		assertEquals("Bob has had 1 visits", bob.visit(new VOID()));
	}

	@Test
	public void badEndpointReferencesAndUnknownKeysFail() throws Exception {
		try {
			stateful(new EndpointReferenceType());
			fail();
		} catch (ServiceException e) {
			assertEquals("No address in EndpointReference", e.getMessage());
		}
		try {
			stateful(new EndpointReferenceType(new Address("urn:sample")));
			fail();
		} catch (ServiceException e) {
			assertTrue(e.getLinkedCause() instanceof MalformedURLException);
		}
		EndpointReferenceType epr = new EndpointReferenceType(new Address(base + "StatefulService"));
		epr.setProperties(new ReferencePropertiesType(new MessageElement(new QName("http://acme.org/sample", "ResourceKey"), "unknown")));
		try {
			stateful(epr).visit(new VOID());
			fail();
		} catch (GCUBEFault e) {
		}
	}
}
