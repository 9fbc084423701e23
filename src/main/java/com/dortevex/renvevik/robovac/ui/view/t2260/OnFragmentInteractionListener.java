/*
 * Callbacks that the map-management fragments use to ask their host to create, save, use, rename,
 * delete or reset maps.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

public interface OnFragmentInteractionListener {
  void onCreateMap();

  void saveMap(int newMapId);

  void onUseMap(int usedMapId);

  void onRenameMap(int renameMapId, String newName);

  void onDeleteMap(int deleteMapId);

  void resetMap();

  boolean getSharedBy();

  int getCurMapDataId();
}
