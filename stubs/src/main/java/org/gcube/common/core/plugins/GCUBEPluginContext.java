// Stand-in for the container core's plugin context: keeps the properties and type mappings a plugin registers.
package org.gcube.common.core.plugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;

import org.gcube.common.core.resources.GCUBEService;

public abstract class GCUBEPluginContext {

	private final Map<String, Object> properties = new HashMap<String, Object>();
	private final List<TypeMapping> typeMappings = new ArrayList<TypeMapping>();

	public void initialise(GCUBEService plugin) {}

	public Map<String, Object> getProperties() {
		return properties;
	}

	public List<TypeMapping> getTypeMappings() {
		return typeMappings;
	}

	public static class TypeMapping {
		public final Class<?> type;
		public final QName name;
		public final SerializerFactory serializerFactory;
		public final DeserializerFactory deserializerFactory;

		public TypeMapping(GCUBEPluginContext context, Class<?> type, QName name, SerializerFactory serializerFactory, DeserializerFactory deserializerFactory) {
			this.type = type;
			this.name = name;
			this.serializerFactory = serializerFactory;
			this.deserializerFactory = deserializerFactory;
		}
	}
}
