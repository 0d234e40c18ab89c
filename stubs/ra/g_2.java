// Stand-in for the task library's completion source.
package ra;
public class g_2 extends tasks.TaskSource {
}
