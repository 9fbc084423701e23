// Stand-in for the picker style of the app's PictureSelector fork: the style fields the app sets,
// under the names it sets them by (nothing shows their real names); nothing reads them here.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    public boolean a, b, c, U;
    public int d, e, f, g, i, j, n, o, p, r, v, y, z, A;
    public int E, F, I, J, L, M, Q, S, T;
    public String x, V;
}
