/*
 * An empty subclass of GCUBEFault that adds no fields or behaviour.
 */
package org.acme.sample.stubs;

import org.gcube.common.core.faults.GCUBEFault;

public class SampleFault extends GCUBEFault {}
