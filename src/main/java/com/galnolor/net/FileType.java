/*
 * Parameter marker kept at runtime; the annotated setFileType value becomes the multipart part's
 * Content-Type.
 */
package com.galnolor.net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface FileType {

}
