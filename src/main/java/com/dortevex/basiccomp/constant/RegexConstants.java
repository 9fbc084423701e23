/*
 * Declares an empty final class in the constant package, with no members.
 */
package com.dortevex.basiccomp.constant;

public final class RegexConstants {
}
