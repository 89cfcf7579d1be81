/*
 * Abstract base that declares MeasurementApi without adding members, leaving every method to
 * subclasses.
 */
package delegate;

import measurement.MeasurementApi;

public abstract class MeasurementBase implements MeasurementApi {}
