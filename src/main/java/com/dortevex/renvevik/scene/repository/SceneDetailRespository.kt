/*
 * A repository with no members of its own, only BaseRepository's.
 */
package com.dortevex.renvevik.scene.repository

import com.dortevex.renvevik.scene.base.BaseRepository

class SceneDetailRespository : BaseRepository()
