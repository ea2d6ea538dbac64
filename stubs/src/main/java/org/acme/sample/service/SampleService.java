// Stand-in for the sample services' server: Axis's SimpleAxisServer on localhost with the stateless, factory and stateful services; resources live in memory.
package org.acme.sample.service;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.deployment.wsdd.WSDDDeployment;
import org.apache.axis.deployment.wsdd.WSDDDocument;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.addressing.Address;
import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.Constants;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.apache.axis.message.addressing.ReferencePropertiesType;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.apache.axis.utils.XMLUtils;
import org.gcube.common.core.faults.GCUBEFault;
import org.gcube.common.core.types.VOID;

public class SampleService {

	static final String NS = "http://acme.org/sample";
	static final QName KEY = new QName(NS, "ResourceKey");
	static final Map<String, Map<String, String[]>> resources = new ConcurrentHashMap<String, Map<String, String[]>>();
	static String base;

	/** Starts the server on localhost; port 0 takes a free one. The type mappings are the library's own client-config.wsdd. */
	public static int start(int port) throws Exception {
		ClassLoader loader = SampleService.class.getClassLoader();
		WSDDDeployment config = new WSDDDocument(XMLUtils.newDocument(loader.getResourceAsStream("client-config.wsdd"))).getDeployment();
		new WSDDDocument(XMLUtils.newDocument(loader.getResourceAsStream("server.wsdd"))).deploy(config);
		SimpleAxisServer server = new SimpleAxisServer();
		server.setMyConfig(config);
		server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
		port = server.getServerSocket().getLocalPort();
		base = "http://localhost:" + port + "/axis/services/";
		server.start();
		return port;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("listening on http://localhost:" + start(Integer.parseInt(args[0])) + "/axis/services/");
	}

	public String about(String name) {
		return "Hello " + name + ", this is the sample stateless service";
	}

	public EndpointReferenceType create(String name) throws Exception {
		String key = UUID.randomUUID().toString();
		Map<String, String[]> resource = new ConcurrentHashMap<String, String[]>();
		resource.put("Name", new String[] {name});
		resource.put("VisitCount", new String[] {"0"});
		resources.put(key, resource);
		EndpointReferenceType epr = new EndpointReferenceType(new Address(base + "StatefulService"));
		ReferencePropertiesType properties = new ReferencePropertiesType();
		properties.add(new MessageElement(KEY, key));
		epr.setProperties(properties);
		return epr;
	}

	public String visit(VOID arg) throws AxisFault {
		Map<String, String[]> resource = resource(new GCUBEFault("unknown resource"));
		synchronized (resource) {
			String count = String.valueOf(Integer.parseInt(resource.get("VisitCount")[0]) + 1);
			resource.put("VisitCount", new String[] {count});
			return resource.get("Name")[0] + " has had " + count + " visits";
		}
	}

	/** The resource named by the request's key header; the given fault when there is none. */
	static Map<String, String[]> resource(AxisFault unknown) throws AxisFault {
		AddressingHeaders headers = (AddressingHeaders) MessageContext.getCurrentContext().getProperty(Constants.ENV_ADDRESSING_REQUEST_HEADERS);
		ReferencePropertiesType properties = headers == null ? null : headers.getReferenceProperties();
		MessageElement key = properties == null ? null : properties.get(KEY);
		Map<String, String[]> resource = key == null ? null : resources.get(key.getValue());
		if (resource == null)
			throw unknown;
		return resource;
	}
}
