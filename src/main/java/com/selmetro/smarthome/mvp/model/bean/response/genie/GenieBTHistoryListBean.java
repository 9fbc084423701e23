/*
 * Wraps a list of GenieBTHistory entries with a separate int count, num.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

import java.util.List;

public class GenieBTHistoryListBean {
  public List<GenieBTHistory> list;
  public int num;
}
