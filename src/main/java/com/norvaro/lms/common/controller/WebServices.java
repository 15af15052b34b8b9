/*
 * Enum of the request names passed as the service argument to the Updatable and UpdatablePosition
 * callbacks, so one implementer can switch on it to handle several requests. Constants are
 * compared by identity, and inserting one shifts ordinal() for every constant after it.
 */
package com.norvaro.lms.common.controller;

public enum WebServices {
    GetPostsOfPublicPage,
    /**
     * Each LoadMore constant is a separate value next to its base request, so a switch can treat a
     * later page apart from the first fetch.
     */
    GetPostsOfPublicPageLoadMore,

    LikeOrDisLike,
    AddComment,
    AddPost,
    GetMessage,
    GetMessageOut,
    GetNotification,
    SendReply,
    outboxMessageDeatils,
    InboxMessageDeatils,

    FriendsRequest,
    FriendsRequestLoadMore,
    updateFriendRequestDisAgree,
    updateFriendRequestAgree,
    updateFriendRequestSendRequest,
    updateFriendRequestCancelRequest,
    DeleteFriend,
    Friends,
    FriendsSeaarch,
    FriendsLoadMore,

    PlayRoom,
    PlayRoomLoadMore,

    SelfDevelopment,
    SelfDevelopmentLoadMore,

    GetRegiseredList,
    GetRegiseredListLoadMore,
    GetAvialableList,
    GetAvialableListLoadMore,
    GetFinishedList,
    GetFinishedListLoadMore,
    RegisterMeeting,

    StudentBadge,

    UserCanFlag,
    FlagReasons,
    AddFlag,
    PostsOfSchoolPage,
    GetChildren,

    GetSupervisor,
    TeacherStatistics,
    TeacherStatisticsLoadMore,
    GetTeacherSurvey,
    EvaluateTeacher,
    TeacherProfile,
    RecomendTeacher

}
