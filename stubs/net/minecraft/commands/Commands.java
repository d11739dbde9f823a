// Stand-in for Minecraft's Commands, with a command dispatcher.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public class Commands {
    private final Node root = m_82127_(null);

    public static Node m_82127_(String name) { return m_82129_(name, null); }
    public static Node m_82129_(String name, ArgumentType parser) { return new Node(name, parser, new ArrayList<>(), null); }

    public void register(Node node) { root.then(node); }

    public int execute(String line, CommandSourceStack source) {
        Map<String, Object> arguments = new HashMap<>();
        Node node = root;
        for (String word : line.split(" ")) {
            // Takes the first argument child or matching literal in insertion order, with no retry
            // if parsing fails; Brigadier prefers a matching literal and tries other branches.
            node = node.children.stream().filter(child -> child.parser != null || child.name.equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command: " + line));
            if (node.parser != null) arguments.put(node.name, node.parser.parse(word));
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + line);
        return node.command.applyAsInt(new Context(source, arguments));
    }

    public record Node(String name, ArgumentType parser, List<Node> children, ToIntFunction<Context> command) {
        public Node then(Node child) { children.add(child); return this; }

        public Node executes(ToIntFunction<Context> command) { return new Node(name, parser, children, command); }
    }

    public interface ArgumentType { Object parse(String word); }

    public record Context(CommandSourceStack getSource, Map<String, Object> arguments) { }
}
