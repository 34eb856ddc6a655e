package com.basic.controller
