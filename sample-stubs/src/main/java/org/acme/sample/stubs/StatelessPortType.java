/*
 * Remote port contract with a single call, about, mapping one string to another or raising faults.
 */
package org.acme.sample.stubs;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.gcube.common.core.faults.GCUBEFault;

public interface StatelessPortType extends Remote
{

	// Method for port portType
	public String about(String arg) throws RemoteException,SampleFault, GCUBEFault;
}
