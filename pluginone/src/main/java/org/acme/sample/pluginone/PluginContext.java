/*
 * Sets up an executor plugin. On initialise it adds two properties, fills sample input and output
 * maps, and registers an Axis bean type mapping for ComplexType. It also names Task as the class
 * to run.
 */
package org.acme.sample.pluginone;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.acme.sample.pluginone.types.ComplexType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.gcube.common.core.plugins.GCUBEPluginContext;
import org.gcube.common.core.resources.GCUBEService;
import org.gcube.vremanagement.executor.plugin.ExecutorPluginContext;
import org.gcube.vremanagement.executor.plugin.ExecutorTask;

public class PluginContext extends ExecutorPluginContext 
{	
	
	protected Map<String,Object> sampleInputs=new HashMap<String, Object>();
	protected Map<String,Object> sampleOutputs=new HashMap<String, Object>();
	
	@Override
	public void initialise(GCUBEService plugin) {
	super.initialise(plugin);
		
		
		//ADD PROPERTIES
		getProperties().put("property1", "value1");
    
    getProperties().put("property2",new ComplexType("value2"));
    
    // The keys parameter1 and endresult are the same keys Task reads from its inputs and writes to
    // its outputs.
    sampleInputs.put("parameter1", new ComplexType("someparam"));
    sampleOutputs.put("endresult", new ComplexType("someresult"));
		
		//ADD TYPEMAPPINGS
		//if typemappings are complex types  
		Class<?> clazz=ComplexType.class;
		// The mapping and both factories share this one QName, so ComplexType values are
		// serialised and deserialised under the same XML name.
		QName name=new QName("http://gcube-system.org/namespaces/vremanagement/executor","ComplexProperty");
		getTypeMappings().add(new GCUBEPluginContext.TypeMapping(this,clazz,name,new BeanSerializerFactory(clazz,name),new BeanDeserializerFactory(clazz,name)));
		
	}


	@Override
	public Class<? extends ExecutorTask> getTaskClass() {
		return Task.class;
	}


	/**
	 * Returns the field itself, not a copy, so changes a caller makes show up in this context.
	 */
	public Map<String, Object> getSampleInputs() {
		return sampleInputs;
	}


	public Map<String, Object> getSampleOutputs() {
		return sampleOutputs;
	}


	
}
