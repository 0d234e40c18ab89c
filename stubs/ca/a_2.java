// Stand-in for the parcel codec helper.
package ca;
public class a_2 {
    public static int a;
}
