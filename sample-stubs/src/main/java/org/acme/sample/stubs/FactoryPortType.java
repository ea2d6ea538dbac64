/*
 * Remote port contract: create takes one string and returns an endpoint reference, or raises a
 * fault.
 */
package org.acme.sample.stubs;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.gcube.common.core.faults.GCUBEFault;

public interface FactoryPortType extends Remote {

	EndpointReferenceType create(String arg) throws RemoteException,GCUBEFault;
}
