// Stand-in for Play services' certificate base class: the project calls nothing of its own on it.
package p4;

public abstract class a1_2 implements b1 {
}
