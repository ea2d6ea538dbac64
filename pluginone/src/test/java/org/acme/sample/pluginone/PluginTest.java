/*
 * Unit tests of the pluginone plugin context and task, run without a container. The first test
 * initialises a PluginContext and checks the properties and the first type mapping it registers.
 * It then writes the ComplexType property to XML with that mapping's serializer and reads it back
 * with its deserializer. The second test runs one Task twice on a TaskResource.Runtime. It expects
 * the lifetime state to end Done with an output the first time, and Failed with the thrown message
 * the second time.
 */
package org.acme.sample.pluginone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.acme.sample.pluginone.types.ComplexType;
import org.apache.axis.Constants;
import org.apache.axis.MessageContext;
import org.apache.axis.client.AxisClient;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.message.EnvelopeHandler;
import org.apache.axis.message.SOAPHandler;
import org.gcube.common.core.plugins.GCUBEPluginContext.TypeMapping;
import org.gcube.common.core.resources.GCUBEService;
import org.gcube.common.core.utils.handlers.lifetime.State;
import org.gcube.vremanagement.executor.state.TaskResource;
import org.junit.Test;
import org.xml.sax.InputSource;

public class PluginTest {

	@Test
	public void initialiseRegistersPropertiesAndAMappingThatRoundTrips() throws Exception {
		PluginContext context = new PluginContext();
		context.initialise(new GCUBEService());
		assertEquals("value1", context.getProperties().get("property1"));
		assertEquals("value2", ((ComplexType) context.getProperties().get("property2")).getTest());
		TypeMapping mapping = context.getTypeMappings().get(0);
		QName name = new QName("http://gcube-system.org/namespaces/vremanagement/executor", "ComplexProperty");
		assertEquals(ComplexType.class, mapping.type);
		assertEquals(name, mapping.name);

		// Both the serialization and the deserialization contexts take a message context, and a
		// client-side one serves here with no server running.
		MessageContext messageContext = new MessageContext(new AxisClient());
		StringWriter xml = new StringWriter();
		Serializer serializer = (Serializer) mapping.serializerFactory.getSerializerAs(Constants.AXIS_SAX);
		serializer.serialize(name, null, context.getProperties().get("property2"), new SerializationContext(xml, messageContext));
		Deserializer deserializer = (Deserializer) mapping.deserializerFactory.getDeserializerAs(Constants.AXIS_SAX);
		DeserializationContext reader = new DeserializationContext(new InputSource(new StringReader(xml.toString())), messageContext, null);
		// The written XML is a bare element, not a SOAP envelope, so EnvelopeHandler is pushed to
		// hand that top element straight to the deserializer.
		reader.pushElementHandler(new EnvelopeHandler((SOAPHandler) deserializer));
		reader.parse();
		assertEquals("value2", ((ComplexType) deserializer.getValue()).getTest());
	}

	@Test
	public void taskEndsDoneWithItsOutputOrFailedWithSomeProblem() throws Exception {
		PluginContext context = new PluginContext();
		context.initialise(new GCUBEService());
		Task task = new Task();
		task.chance = 1;
		task.setHandled(new TaskResource.Runtime(context.getSampleInputs()));
		task.run();
		assertEquals(State.Done.INSTANCE, task.getLifetimeState());
		assertEquals("task is finished!", task.getHandled().getOutputs().get("endresult").toString());

		// The same Task is reused with empty inputs, so its state must move from Done to Failed;
		// reaching fail() would mean run did not throw.
		task.chance = -1;
		task.setHandled(new TaskResource.Runtime(new HashMap<String, Object>()));
		try {
			task.run();
			fail();
		} catch (Exception e) {
			assertEquals("some problem", e.getMessage());
		}
		assertEquals(State.Failed.INSTANCE, task.getLifetimeState());
	}
}
