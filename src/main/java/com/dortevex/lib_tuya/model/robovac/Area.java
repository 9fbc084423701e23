/*
 * Describes one map area and derives an axis-aligned bounding Rect from its vertex list. The is*
 * checks compare the active, forbidType and mode strings with the constants below. Equality,
 * hashing and ordering all go through that Rect plus id, active and forbidType, so two areas with
 * different names, tags or modes but the same box are equal.
 */
package com.dortevex.lib_tuya.model.robovac;

import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

/**
 * Plain area record. compareTo orders areas by their hash codes.
 */
public class Area implements Comparable<Area> {
    /**
     * Strings matched against active (normal, depth, forbid), forbidType (all, mop) and mode
     * (curpoint).
     */
    public static final String CLEAN_ONCE = "normal";
    public static final String CLEAN_TWICE = "depth";
    public static final String FORBID = "forbid";
    public static final String FORBID_CLEAN = "all";
    public static final String FORBID_MOP = "mop";
    public static final String MODE_SOPT = "curpoint";
    public String active;
    public String forbidType;
    public int id;
    public String mode;
    public String name;
    public String tag;
    /**
     * Each inner list is one point as [x, y]; transfromToRect counts only entries of exactly two
     * values.
     */
    public List<List<Integer>> vertexs;

    /**
     * Name, tag, mode and the raw vertex list are ignored, so two vertex lists that give the same
     * bounding box compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            Area area = (Area) obj;
            if (id != area.id) {
                return false;
            }
            if (!Objects.equals(forbidType, area.forbidType)) {
                return false;
            }
            if (!Objects.equals(active, area.active)) {
                return false;
            }
            if (!Objects.equals(transfromToRect(), area.transfromToRect())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes the same four values that equals compares, so equal areas share a hash; the Rect is
     * rebuilt on each call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, active, forbidType, transfromToRect());
    }

    public boolean isForbid() {
        return TextUtils.equals(FORBID, active);
    }

    /**
     * Needs active to be forbid and forbidType to be all, both in exact case; a forbid area of
     * another type passes isForbid but not this.
     */
    public boolean isForbidClean() {
        return TextUtils.equals(FORBID, active) && TextUtils.equals(FORBID_CLEAN, forbidType);
    }

    /**
     * Case-insensitive and null-safe, because the constants are the receivers.
     */
    public boolean isSpot() {
        return CLEAN_TWICE.equalsIgnoreCase(active) && MODE_SOPT.equalsIgnoreCase(mode);
    }

    public String toString() {
        return "Area{id=" + id + ", tag='" + tag + '\'' + ", name='" + name + '\'' + ", active='" + active + '\'' + ", forbidType=" + forbidType + ", vertexs=" + vertexs + ", mode='" + mode + '\'' + '}';
    }

    /**
     * Returns the bounding box of the valid points, with top as the smallest y and bottom as the
     * largest. Example: [[3,5],[1,8],[4]] seeds at (3,5), widens to left 1, top 5, right 3, bottom
     * 8, and skips [4]. With no valid point it returns an empty Rect of zeros.
     */
    public Rect transfromToRect() {
        Rect rect = new Rect();
        boolean seeded = false;

        if (vertexs != null && !vertexs.isEmpty()) {
            for (int i = 0; i < vertexs.size(); i++) {
                List<Integer> list = vertexs.get(i);
                if (list != null && 2 == list.size()) {
                    // Seeding happens with the first valid entry, so skipped entries do not
                    // pull the box towards the origin.
                    if (!seeded) {
                        seeded = true;
                        rect.left = list.get(0);
                        rect.right = list.get(0);
                        rect.top = list.get(1);
                        rect.bottom = list.get(1);
                    }
                    rect.left = Math.min(rect.left, list.get(0));
                    rect.right = Math.max(rect.right, list.get(0));
                    rect.top = Math.min(rect.top, list.get(1));
                    rect.bottom = Math.max(rect.bottom, list.get(1));
                }

            }
        }

        return rect;
    }

    /**
     * Equal areas compare as 0; the order between unequal ones follows hash values, not position
     * or size.
     */
    @Override
    public int compareTo(@NonNull Area o) {
        return Integer.compare(this.hashCode(), o.hashCode());
    }
}
