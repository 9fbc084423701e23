/*
 * Declares no members; RealCall implements it only as a marker.
 */
package com.galnolor.net;

interface IErrorCode {

}
