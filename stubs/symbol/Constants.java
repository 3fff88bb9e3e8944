// Stand-in for the Symbol device's Java API: the interface the windows implement; they use none of its members.
package symbol;

public interface Constants {
}
