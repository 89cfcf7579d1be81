/*
 * Declares the empty marker types a service API ties together: its options, its client, and a
 * builder typed by both.
 */
package services;

/**
 * The parts of a service API: the options it is opened with, its client, and the builder of that
 * client.
 */
public final class ServiceApi
{
	public interface Options
	{
	}

	public interface Client
	{
	}

	public abstract static class ClientBuilder<C extends Client, O extends Options>
	{
	}
}
