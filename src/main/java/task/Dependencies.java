package task;

/**
 * Hands a factory the instance it depends on, by type.
 */
public interface Dependencies
{
	<T> T get(Class<T> type);
}
