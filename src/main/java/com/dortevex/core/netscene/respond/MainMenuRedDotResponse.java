/*
 * Response holding the red_dots list as untyped objects; its getter returns that same list.
 */
package com.dortevex.core.netscene.respond;

import java.util.List;

public class MainMenuRedDotResponse extends BaseRespond {
    public List<Object> red_dots;

    public List<Object> getRed_dots() {
        return red_dots;
    }
}
