// Stand-in for the sample services' server: Axis's SimpleAxisServer on localhost with the stateless, factory and stateful
// services. Resources live in memory; only their Name may be set, and one past its TerminationTime is gone.
package org.acme.sample.service;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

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
import org.oasis.wsrf.lifetime.Destroy;
import org.oasis.wsrf.lifetime.DestroyResponse;
import org.oasis.wsrf.lifetime.SetTerminationTime;
import org.oasis.wsrf.lifetime.SetTerminationTimeResponse;
import org.oasis.wsrf.properties.GetMultipleResourcePropertiesResponse;
import org.oasis.wsrf.properties.GetMultipleResourceProperties_Element;
import org.oasis.wsrf.properties.GetResourcePropertyResponse;
import org.oasis.wsrf.properties.InvalidQueryExpressionFaultType;
import org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType;
import org.oasis.wsrf.properties.QueryResourcePropertiesResponse;
import org.oasis.wsrf.properties.QueryResourceProperties_Element;
import org.oasis.wsrf.properties.SetResourcePropertiesResponse;
import org.oasis.wsrf.properties.SetResourceProperties_Element;
import org.oasis.wsrf.properties.UnableToModifyResourcePropertyFaultType;
import org.oasis.wsrf.properties.UnknownQueryExpressionDialectFaultType;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SampleService {

	static final String NS = "http://acme.org/sample";
	static final QName KEY = new QName(NS, "ResourceKey");
	static final Map<String, Map<String, String[]>> resources = new ConcurrentHashMap<String, Map<String, String[]>>();
	static String base;

	/** Port 0 takes a free one. The type mappings are the library's own, from its client-config.wsdd. */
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
		resource.put("TerminationTime", new String[0]);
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
			return String.join(" ", resource.get("Name")) + " has had " + count + " visits";
		}
	}

	public GetResourcePropertyResponse getResourceProperty(QName name) throws AxisFault {
		GetResourcePropertyResponse response = new GetResourcePropertyResponse();
		response.value = values(properties(), name);
		return response;
	}

	public GetMultipleResourcePropertiesResponse getMultipleResourceProperties(GetMultipleResourceProperties_Element request) throws AxisFault {
		Map<String, String[]> resource = properties();
		List<String> values = new ArrayList<String>();
		for (QName name : request.resourceProperty)
			values.addAll(Arrays.asList(values(resource, name)));
		GetMultipleResourcePropertiesResponse response = new GetMultipleResourcePropertiesResponse();
		response.value = values.toArray(new String[0]);
		return response;
	}

	public QueryResourcePropertiesResponse queryResourceProperties(QueryResourceProperties_Element request) throws Exception {
		Map<String, String[]> resource = properties();
		if (!"http://www.w3.org/TR/1999/REC-xpath-19991116".equals(request.dialect))
			throw new UnknownQueryExpressionDialectFaultType();
		XPathExpression expression;
		try {
			expression = XPathFactory.newInstance().newXPath().compile(request.expression);
		} catch (XPathExpressionException e) {
			throw new InvalidQueryExpressionFaultType();
		}
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Node root = document.appendChild(document.createElementNS(NS, "Resource"));
		for (Map.Entry<String, String[]> property : resource.entrySet())
			for (String value : property.getValue())
				root.appendChild(document.createElementNS(NS, property.getKey())).setTextContent(value);
		NodeList nodes = (NodeList) expression.evaluate(document, XPathConstants.NODESET);
		QueryResourcePropertiesResponse response = new QueryResourcePropertiesResponse();
		response.value = new String[nodes.getLength()];
		for (int i = 0; i < nodes.getLength(); i++)
			response.value[i] = nodes.item(i).getTextContent();
		return response;
	}

	/**
	 * Unlike WS-ResourceProperties, whose SetResourceProperties request holds Insert, Update and
	 * Delete components, this stub takes one property with its values, faults with
	 * InvalidResourcePropertyQName for a name the resource lacks and with
	 * UnableToModifyResourceProperty for any other known name but Name, then replaces Name
	 * outright, with a null value list leaving it empty.
	 */
	public SetResourcePropertiesResponse setResourceProperties(SetResourceProperties_Element request) throws AxisFault {
		Map<String, String[]> resource = properties();
		values(resource, request.resourceProperty);
		if (!"Name".equals(request.resourceProperty.getLocalPart()))
			throw new UnableToModifyResourcePropertyFaultType();
		resource.put("Name", request.value == null ? new String[0] : request.value);
		return new SetResourcePropertiesResponse();
	}

	public SetTerminationTimeResponse setTerminationTime(SetTerminationTime request) throws AxisFault {
		Map<String, String[]> resource = resource(new org.oasis.wsrf.lifetime.ResourceUnknownFaultType());
		Calendar time = request.requestedTerminationTime;
		resource.put("TerminationTime", time == null ? new String[0] : new String[] {time.toInstant().toString()});
		SetTerminationTimeResponse response = new SetTerminationTimeResponse();
		response.newTerminationTime = time;
		response.currentTime = Calendar.getInstance();
		return response;
	}

	public DestroyResponse destroy(Destroy request) throws AxisFault {
		resource(new org.oasis.wsrf.lifetime.ResourceUnknownFaultType());
		resources.remove(key());
		return new DestroyResponse();
	}

	static Map<String, String[]> properties() throws AxisFault {
		Map<String, String[]> resource = resource(new org.oasis.wsrf.properties.ResourceUnknownFaultType());
		resource.put("CurrentTime", new String[] {Instant.now().toString()});
		return resource;
	}

	static String[] values(Map<String, String[]> resource, QName name) throws AxisFault {
		String[] values = NS.equals(name.getNamespaceURI()) ? resource.get(name.getLocalPart()) : null;
		if (values == null)
			throw new InvalidResourcePropertyQNameFaultType();
		return values;
	}

	static String key() {
		AddressingHeaders headers = (AddressingHeaders) MessageContext.getCurrentContext().getProperty(Constants.ENV_ADDRESSING_REQUEST_HEADERS);
		ReferencePropertiesType properties = headers == null ? null : headers.getReferenceProperties();
		MessageElement key = properties == null ? null : properties.get(KEY);
		return key == null ? null : key.getValue();
	}

	static Map<String, String[]> resource(AxisFault unknown) throws AxisFault {
		String key = key();
		Map<String, String[]> resource = key == null ? null : resources.get(key);
		String[] termination = resource == null ? null : resource.get("TerminationTime");
		// An expired resource is dropped only here, when a later call looks it up, so it stays in
		// the map until then; WS-ResourceLifetime instead has a resource destroyed once its
		// termination time passes, though callers get the unknown-resource fault either way.
		if (termination != null && termination.length > 0 && Instant.parse(termination[0]).isBefore(Instant.now())) {
			resources.remove(key);
			resource = null;
		}
		if (resource == null)
			throw unknown;
		return resource;
	}
}
