// Stand-in for the injection library's internal Provider.
package xb;

public interface c_2 extends mk.a_2 {
}
