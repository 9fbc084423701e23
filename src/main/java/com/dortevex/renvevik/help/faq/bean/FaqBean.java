/*
 * Declares an empty class with no fields, constructors or methods beyond those inherited from
 * Object.
 */
package com.dortevex.renvevik.help.faq.bean;

public class FaqBean {
}
