// Stand-in for Material's edge treatment, the base of the bar's cradle: nothing is called on it.
package d6;

public class e_2 {
}
