package com.dranetor.ui.utils
