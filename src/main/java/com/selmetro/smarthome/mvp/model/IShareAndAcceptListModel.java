/*
 * Interface with no methods, so implementers take on no operations.
 */
package com.selmetro.smarthome.mvp.model;

public interface IShareAndAcceptListModel {
}
