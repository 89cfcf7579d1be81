/*
 * Each constructed command registers itself in the static byId map under its id; a later command
 * with the same id replaces the earlier one there.
 */
package script;

import java.util.HashMap;
import java.util.Map;

/** An instruction of the script runtime, found by its numeric id once it is made. */
public final class Command {

    public static final Map<Integer, Command> byId = new HashMap<>();

    public final int id;
    public final String name;

    public Command(int id, String name) {
        this.id = id;
        this.name = name;
        byId.put(id, this);
    }
}
