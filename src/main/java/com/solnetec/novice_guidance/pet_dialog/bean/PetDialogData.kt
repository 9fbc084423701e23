package com.solnetec.novice_guidance.pet_dialog.bean

/**
 * A robot's pet-mode dialog: its style (PetDialogStyle.value) and the dust-collection mode and
 * suction sent for pets, for the new-style case and for the special-user case (-1 where unused).
 */
data class PetDialogData(
    val style: Int,
    val dustModeForPet: Int,
    val suctionForPet: Int,
    val dustModeForNewStyle: Int,
    val suctionForNewStyle: Int,
    val dustModeForSpecialUser: Int,
    val suctionForSpecialUser: Int
)
