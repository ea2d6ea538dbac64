/*
 * Integration tests that start the sample server in process on a free port and drive it through
 * the client locators. One server and one factory proxy are shared by all tests, and the server's
 * resource map is static. For that reason, tests that need resources create their own instead of
 * relying on another test's counts.
 */
package org.acme.sample.stubs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.acme.sample.service.SampleService;
import org.acme.sample.stubs.service.FactoryServiceAddressingLocator;
import org.acme.sample.stubs.service.StatefulServiceAddressingLocator;
import org.acme.sample.stubs.service.StatelessServiceAddressingLocator;
import org.acme.sample.stubs.service.StatelessServiceLocator;
import org.apache.axis.message.addressing.Address;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.gcube.common.core.faults.GCUBEFault;
import org.gcube.common.core.types.VOID;
import org.oasis.wsrf.lifetime.Destroy;
import org.oasis.wsrf.lifetime.SetTerminationTime;
import org.oasis.wsrf.lifetime.SetTerminationTimeResponse;
import org.oasis.wsrf.properties.GetMultipleResourceProperties_Element;
import org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType;
import org.oasis.wsrf.properties.QueryResourceProperties_Element;
import org.oasis.wsrf.properties.SetResourceProperties_Element;
import org.oasis.wsrf.properties.UnknownQueryExpressionDialectFaultType;
import org.junit.BeforeClass;
import org.junit.Test;

public class StubsTest {

	/**
	 * The namespace must match the server's NS, since values() rejects any other before looking a
	 * property up by local name.
	 */
	static final QName NAME = new QName("http://acme.org/sample", "Name");
	static String base;
	static FactoryPortType factory;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the server pick a free port, and start returns the one actually bound, so
		// base points at it.
		base = "http://localhost:" + SampleService.start(0) + "/axis/services/";
		// The factory reference holds only an address, since the factory needs no resource key.
		factory = new FactoryServiceAddressingLocator().getFactoryPortTypePort(new EndpointReferenceType(new Address(base + "FactoryService")));
	}

	static StatefulPortType stateful(EndpointReferenceType epr) throws ServiceException {
		return new StatefulServiceAddressingLocator().getStatefulPortTypePort(epr);
	}

	@Test
	public void aboutAnswersByUrlAndByEndpointReference() throws Exception {
		assertEquals("Hello Ann, this is the sample stateless service", new StatelessServiceLocator().getStatelessPortTypePort(new URL(base + "StatelessService")).about("Ann"));
		// The same greeting comes back whether the port is located by plain URL or by a reference
		// with no reference properties.
		EndpointReferenceType epr = new EndpointReferenceType(new Address(base + "StatelessService"));
		assertEquals("Hello Bob, this is the sample stateless service", new StatelessServiceAddressingLocator().getStatelessPortTypePort(epr).about("Bob"));
	}

	@Test
	public void eachCreatedResourceCountsItsOwnVisits() throws Exception {
		StatefulPortType ann = stateful(factory.create("Ann"));
		StatefulPortType bob = stateful(factory.create("Bob"));
		// Counts are kept per resource, so Ann reaches 2 while Bob, created second, still starts
		// at 1.
		assertEquals("Ann has had 1 visits", ann.visit(new VOID()));
		assertEquals("Ann has had 2 visits", ann.visit(new VOID()));
		assertEquals("Bob has had 1 visits", bob.visit(new VOID()));
	}

	@Test
	public void badEndpointReferencesAndUnknownKeysFail() throws Exception {
		try {
			// An empty reference has no address, so locating fails before any call. An address
			// that java.net.URL cannot parse, like the urn one, fails with that URL error as the
			// linked cause.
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
	}

	@Test
	public void resourcePropertiesAreReadQueriedAndSet() throws Exception {
		StatefulPortType ann = stateful(factory.create("Ann"));
		// This one visit makes VisitCount 1, which the read, multi-read and query below all
		// expect.
		ann.visit(new VOID());
		assertArrayEquals(new String[] {"Ann"}, ann.getResourceProperty(NAME).value);
		GetMultipleResourceProperties_Element several = new GetMultipleResourceProperties_Element();
		several.resourceProperty = new QName[] {NAME, new QName(NAME.getNamespaceURI(), "VisitCount")};
		// Values of several properties come back as one flat array, in the order they were
		// requested.
		assertArrayEquals(new String[] {"Ann", "1"}, ann.getMultipleResourceProperties(several).value);
		try {
			ann.getResourceProperty(new QName(NAME.getNamespaceURI(), "Colour"));
			fail();
		} catch (InvalidResourcePropertyQNameFaultType e) {
		}
		QueryResourceProperties_Element query = new QueryResourceProperties_Element();
		query.dialect = "http://www.w3.org/TR/1999/REC-xpath-19991116";
		// The server builds a Resource element with one child per property value, so this path
		// selects the VisitCount child.
		query.expression = "/*/*[local-name()='VisitCount']";
		assertArrayEquals(new String[] {"1"}, ann.queryResourceProperties(query).value);
		query.dialect = "urn:sample";
		try {
			ann.queryResourceProperties(query);
			fail();
		} catch (UnknownQueryExpressionDialectFaultType e) {
		}
		SetResourceProperties_Element set = new SetResourceProperties_Element();
		set.resourceProperty = NAME;
		set.value = new String[] {"Anna"};
		ann.setResourceProperties(set);
		// Renaming keeps the count, so this visit is the second.
		assertEquals("Anna has had 2 visits", ann.visit(new VOID()));
		// The server stores a null value as an empty array, and the client is expected to read it
		// back as null.
		set.value = null;
		ann.setResourceProperties(set);
		assertNull(ann.getResourceProperty(NAME).value);
	}

	@Test
	public void terminationTimeIsSetAndAnEndedResourceIsUnknown() throws Exception {
		StatefulPortType bob = stateful(factory.create("Bob"));
		SetTerminationTime request = new SetTerminationTime();
		request.requestedTerminationTime = Calendar.getInstance();
		request.requestedTerminationTime.add(Calendar.HOUR, 1);
		SetTerminationTimeResponse response = bob.setTerminationTime(request);
		assertEquals(request.requestedTerminationTime.getTimeInMillis(), response.newTerminationTime.getTimeInMillis());
		assertTrue(response.currentTime.before(response.newTerminationTime));
		// After destroy, each kind of call reports the unknown resource with its own fault. Visit
		// throws GCUBEFault, while property calls and lifetime calls throw two distinct
		// ResourceUnknownFaultType classes, hence the full names.
		bob.destroy(new Destroy());
		try {
			bob.visit(new VOID());
			fail();
		} catch (GCUBEFault e) {
		}
		try {
			bob.getResourceProperty(NAME);
			fail();
		} catch (org.oasis.wsrf.properties.ResourceUnknownFaultType e) {
		}
		try {
			bob.destroy(new Destroy());
			fail();
		} catch (org.oasis.wsrf.lifetime.ResourceUnknownFaultType e) {
		}
		StatefulPortType cat = stateful(factory.create("Cat"));
		// The same calendar now lies one hour in the past. The set still succeeds, but the next
		// visit finds the resource expired, removes it and fails.
		request.requestedTerminationTime.add(Calendar.HOUR, -2);
		cat.setTerminationTime(request);
		try {
			cat.visit(new VOID());
			fail();
		} catch (GCUBEFault e) {
		}
	}
}
