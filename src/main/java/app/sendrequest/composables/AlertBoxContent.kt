package app.sendrequest.composables
