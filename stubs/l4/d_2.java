// Stand-in for the Material library's shape edge base class: empty, as the app only extends it.
package l4;

public class d_2 {
}
