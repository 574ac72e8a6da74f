package com.jalvitra.shimi.comn.bean.forms

/** Posted when the user's profile form was saved. */
class UpdateUserInfoForm
