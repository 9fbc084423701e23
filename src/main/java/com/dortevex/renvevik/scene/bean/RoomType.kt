/*
 * Lists eleven room types, each holding a fixed string value; nothing here maps a string back to
 * its type.
 */
package com.dortevex.renvevik.scene.bean

enum class RoomType(val value: String){
    BEDROOM(("room_type_bedroom")),
    LIVING_ROOM(("room_type_living_room")),
    KITCHEN(("room_type_kitchen")),
    HALLWAY(("room_type_hallway")),
    DINING_ROOM(("room_type_dining_room")),
    BATHROOM(("room_type_bathroom")),
    STUDY_ROOM(("room_type_study_room")),
    GYM(("room_type_gym")),
    BALCONY(("room_type_balcony")),
    FOYER(("room_type_foyer")),
    KID_ROOM(("room_type_kid_room")),
}
